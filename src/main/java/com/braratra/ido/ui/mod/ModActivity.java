/*
 * Launches no screen of its own: on creation it asks WeatherService to load everything, but only
 * on releases before Android O, then logs a marker and finishes, removing its task.
 */
package com.braratra.ido.ui.mod;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.braratra.ido.service.WeatherService;
import com.braratra.ido.utils.LogUtils;

public class ModActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(ModActivity.this, WeatherService.class);
        intent.putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_ALL");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startService(intent);
        }
        LogUtils.LOG_VIEW("********************MOD*********");
        finishAndRemoveTask();
    }

}
