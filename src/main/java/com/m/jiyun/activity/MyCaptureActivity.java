/*
 * Runs a QR code scanner and returns what it reads to the activity that started it. onCreate asks
 * for any missing runtime permissions, places a CaptureFragment with a custom camera layout in the
 * container, and attaches scanListener. The fragment then calls back with a success or a failure,
 * and both paths set a result and finish.
 */
package com.m.jiyun.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.m.jiyun.R;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCaptureActivity extends AppCompatActivity {

    private CaptureFragment captureFragment;

    /**
     * Checks and requests its six permissions only on Android 6.0 and later, where they are
     * granted at runtime; earlier versions skip the whole block.
     */
    protected void requestPermissions() {
        //权限判断
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //申请的权限数组
            List<String> permissionList = new ArrayList<String>();
            //判断是否获取该权限
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                permissionList.add(Manifest.permission.CAMERA);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
                permissionList.add(Manifest.permission.RECORD_AUDIO);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
                permissionList.add(Manifest.permission.READ_PHONE_STATE);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            //检车是否由要申请的权限没有已申请
            if (!permissionList.isEmpty()) {
                String[] permissions = permissionList.toArray(new String[permissionList.size()]);//将List转为数组
                // The user's answer comes back tagged with request code 100; the scanner is placed
                // without waiting for it.
                ActivityCompat.requestPermissions(this, permissions, 100);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_capture);
        requestPermissions();

        captureFragment = new CaptureFragment();

        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();

        // The callback is set on the fragment object itself, so it is in place even though the
        // committed transaction attaches the fragment later.
        captureFragment.setAnalyzeCallback(scanListener);

    }

    /**
     * Assigned when the activity object is created, so it is non-null by the time onCreate hands
     * it to the fragment.
     */
    CodeUtils.AnalyzeCallback scanListener = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap bitmap, String result) {
            Log.e("123123123", result);
            Intent resultIntent = new Intent();
            // The decoded text travels in the "code" extra.
            resultIntent.putExtra("code", result);
            MyCaptureActivity.this.setResult(RESULT_OK, resultIntent);
            MyCaptureActivity.this.finish();
        }

        @Override
        public void onAnalyzeFailed() {
            //回退
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            // Failure also returns RESULT_OK, so a caller tells the two cases apart by result_type
            // or by the absent "code" extra, not by the result code.
            bundle.putInt("result_type", CodeUtils.RESULT_FAILED);
            bundle.putString("result_string", "");
            resultIntent.putExtras(bundle);
            MyCaptureActivity.this.setResult(RESULT_OK, resultIntent);
            MyCaptureActivity.this.finish();
        }
    };
}
