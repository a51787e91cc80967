/*
 * Tools tab screen: init styles the action bar, hides the close button and sets the title. One
 * click handler then maps each of fourteen view ids to a screen to open. Most ids build an Intent,
 * some with a type or id extra, and that Intent is started once at the end of the handler. The
 * taobao id instead opens a URL from PrefKeys with ACTION_VIEW and returns early. The click
 * bindings themselves are set up by ToolFragment_ViewBinding.
 */
package com.m.jiyun.fragment.tool;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.m.jiyun.R;
import com.m.jiyun.activity.TextContentActivity;
import com.m.jiyun.activity.tool.CalculatorActivity;
import com.m.jiyun.activity.tool.ExpressActivity;
import com.m.jiyun.activity.tool.InviteSomeActivity;
import com.m.jiyun.activity.tool.MapActivity;
import com.m.jiyun.activity.tool.ProblemActivity;
import com.m.jiyun.activity.tool.TheTutorialActivity;
import com.m.jiyun.base.BaseFragment;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.utils.PrefKeys;
import com.m.jiyun.utils.StatusBarUtils;

public class ToolFragment extends BaseFragment {
    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.title)
    TextView title;

    /**
     * No presenter and no view are supplied; this screen only opens other activities.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tool;
    }

    @Override
    public void init() {
        // Applies the status-bar adjustment to the bound action bar; this needs the views to be
        // bound before init runs.
        StatusBarUtils.applyActionBar(getActivity(), actionBar);
        close.setVisibility(View.GONE);
        title.setText(getResources().getString(R.string.tool_title));
    }

    /**
     * These fourteen ids match the listeners in ToolFragment_ViewBinding, which all call this one
     * method.
     */
    @OnClick({R.id.map, R.id.linearLayout3, R.id.linearLayout4, R.id.linearLayout5
            , R.id.problem, R.id.imageView9, R.id.tiaokuanxize, R.id.shijianchuli
            , R.id.chenrenqiyue, R.id.express, R.id.textView7, R.id.textView8, R.id.textView9, R.id.taobao})
    public void onClick(View view) {
        // Stays null only on paths that return before startActivity: taobao starts its own intent
        // and default does nothing.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.express://寄件
                intent = new Intent(mContext, ExpressActivity.class);
                break;
            case R.id.map://地图
                intent = new Intent(mContext, MapActivity.class);
                break;
            case R.id.problem://常见问题
                intent = new Intent(mContext, ProblemActivity.class);
                break;
            case R.id.linearLayout3:
                // The three calculator entries open the same activity and differ only in the
                // "type" extra, which is 1, 2 or 3.
                intent = new Intent(mContext, CalculatorActivity.class);
                intent.putExtra("type", 1);
                break;
            case R.id.linearLayout4:
                intent = new Intent(mContext, CalculatorActivity.class);
                intent.putExtra("type", 2);
                break;
            case R.id.linearLayout5:
                intent = new Intent(mContext, CalculatorActivity.class);
                intent.putExtra("type", 3);
                break;
            case R.id.imageView9://教程
                intent = new Intent(mContext, TheTutorialActivity.class);
                break;
            case R.id.tiaokuanxize://条款细则
                // The three text entries open TextContentActivity and differ only in the "id"
                // extra taken from PrefKeys.
                intent = new Intent(mContext, TextContentActivity.class);
                intent.putExtra("id", PrefKeys.TIAOKUANXIZE_ID);
                break;
            case R.id.shijianchuli:
                intent = new Intent(mContext, TextContentActivity.class);
                intent.putExtra("id", PrefKeys.SHIJIANCHULI_ID);
                break;
            case R.id.chenrenqiyue:
                intent = new Intent(mContext, TextContentActivity.class);
                intent.putExtra("id", PrefKeys.CHENRENQIYUE_ID);
                break;
            case R.id.textView7:
                // The three pickup lists open InviteSomeActivity, each with its own title and a
                // "type" extra. textView7 sends 2, textView8 sends 3 and textView9 sends 1.
                intent = new Intent(mContext, InviteSomeActivity.class);
                intent.putExtra("title", "順豐自取點");
                intent.putExtra("type", 2);
                break;
            case R.id.textView8:
                intent = new Intent(mContext, InviteSomeActivity.class);
                intent.putExtra("title", "順豐智能櫃");
                intent.putExtra("type", 3);
                break;
            case R.id.textView9:
                intent = new Intent(mContext, InviteSomeActivity.class);
                intent.putExtra("title", "商鋪自提服務站");
                intent.putExtra("type", 1);
                break;
            case R.id.taobao:
                // Builds an ACTION_VIEW intent from the configured URL, so the system chooses
                // which app handles it.
                Uri uri = Uri.parse(PrefKeys.TAOBAO_URL);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return;
            default:
                return;
        }
        // Reached only by cases that assigned intent, so it is never null here.
        startActivity(intent);
    }
}
