/*
 * Opens the Unicorn customer-service screen titled with the app name and then finishes at once, so
 * this activity only launches that screen and does not stay in the back stack.
 */
package com.m.jiyun.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.m.jiyun.R;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

public class ServiceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        ConsultSource source = new ConsultSource("", getResources().getString(R.string.app_name), "custom information string");
        // The staff name shown is also the app name.
        source.vipStaffName=getResources().getString(R.string.app_name);
        Unicorn.openServiceActivity(this, getResources().getString(R.string.app_name), source);
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }
}
