/*
 * Static phone helpers: one masks an 11-character number, and the other reads every phone row from
 * the contacts provider into name/number pairs.
 */
package zy.ads.engine.tools;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

import zy.ads.engine.view.DemoActivity;

public class PhoneUtil {

    /**
     * 隐藏手机号中间四位，如 138****5678
     */
    public static String formatPhone(String phone) {
        // Null or any length other than 11 is returned unchanged, with no masking.
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        // Keeps characters 0-2 and 7-10 and replaces the four at indices 3-6.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 读取通讯录中的联系人姓名和号码
     */
    public static List<DemoActivity.persion> getPhone(Context context) {
        List<DemoActivity.persion> list = new ArrayList<>();
        // The projection order fixes column 0 as the display name and column 1 as the number,
        // which the loop reads by position.
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        // A null cursor yields an empty list.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Rows are phone-data rows, so a contact with several numbers produces one entry
                // per number.
                list.add(new DemoActivity.persion(cursor.getString(0), cursor.getString(1)));
            }
            cursor.close();
        }
        return list;
    }
}
