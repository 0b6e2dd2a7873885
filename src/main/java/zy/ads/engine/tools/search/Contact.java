/*
 * Plain holder with a public name and image URL set by the constructor, plus a private id that
 * stays 0 until setId.
 */
package zy.ads.engine.tools.search;

/**
 * 品牌联系人：名称、头像地址和品牌id
 */
public class Contact {
    public String name;
    public String imgUrl;
    private int id;

    public Contact(String name, String imgUrl) {
        this.name = name;
        this.imgUrl = imgUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
