package zy.ads.engine.tools;

import java.util.ArrayList;
import java.util.List;

import zy.ads.engine.R;
import zy.ads.engine.tools.search.Contact;

public class TestUtils {

  static  int[] URLS = {
                R.mipmap.adcdef,
                R.mipmap.adcdef,
                R.mipmap.adcdef,
                R.mipmap.adcdef

    };


    /**
     * 模拟数据
     *
     * @return
     */
    public static List<Contact> contactList(String[] names,String[] imgUrls) {
        List<Contact> customers = new ArrayList<>();

        // imgUrls must be at least as long as names, or indexing throws; any extra imgUrls are
        // ignored.
        for (int i = 0; i < names.length; i++) {
            customers.add(new Contact(names[i], imgUrls[i]));
        }
        return customers;
    }
}
