// Stand-in for the customer-service chat SDK, which no registry serves: its entry screen, here a
// plain screen saying that no agent is online.
package com.jxccp.ui.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class JXInitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(16);
        text.setText("在线客服\n\n客服暂不在线，请稍后再试");
        setContentView(text);
    }
}
