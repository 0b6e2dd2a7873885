/*
 * Pairs a data item with an uppercase ASCII transliteration of its trimmed name, computed once in
 * the constructor. The ICU Transliterator is created lazily and shared by all instances. A null
 * name gives an empty string, so getFirstChar returns '#'.
 */
package zy.ads.engine.tools.cn;

import android.icu.text.Transliterator;

/**
 * 数据和它的名称的拼音。首字母用于分组悬浮标题，非字母开头的归入 '#'。
 */
public class CNPinyin<T> {
    private static Transliterator toPinyin;
    public final T data;
    private final String pinyin;

    public CNPinyin(T data, String name) {
        this.data = data;
        if (toPinyin == null) {
            toPinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Upper");
        }
        this.pinyin = name == null ? "" : toPinyin.transliterate(name.trim());
    }

    public char getFirstChar() {
        if (pinyin.length() > 0 && pinyin.charAt(0) >= 'A' && pinyin.charAt(0) <= 'Z') {
            return pinyin.charAt(0);
        }
        return '#';
    }
}
