// Stand-in for the task-wall SDK, which no registry serves: its task list, here a dialog saying
// that there are no tasks.
package com.duoyou.task.openapi;

import android.app.AlertDialog;
import android.content.Context;

public class DyAdApi {
    private static final DyAdApi INSTANCE = new DyAdApi();

    public static DyAdApi getDyAdApi() {
        return INSTANCE;
    }

    public void jumpAdList(Context context, String userId, int type) {
        new AlertDialog.Builder(context)
                .setTitle("任务墙")
                .setMessage("暂无任务")
                .setPositiveButton("确定", null)
                .show();
    }
}
