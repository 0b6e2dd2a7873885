/*
 * Builds a vertical layout: a weighted content frame, a 1px divider and a 54dp menu bar, with one
 * clickable item appended to the bar per addMenu call. Selection goes through refreshMenuViewAt.
 * It must be called once with a FragmentManager before clicks do anything, because the click
 * handler reuses the manager stored there. Each selection runs one transaction that lazily adds
 * the chosen fragment under a per-index tag, or shows it if it exists, and hides the others. It
 * then repaints every item's icon, label colour and red dot. Dot states live in a sparse array
 * keyed by index, so they can be set before the item exists.
 */
package zy.ads.engine.tools;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部菜单和它上方的页面区域。每个菜单有文字、未选中/选中两个图标和对应的 Fragment；
 * 选中时在页面区域（id android.R.id.tabcontent）显示其 Fragment，隐藏其余的；红点提示未读。
 */
public class TabMenuView extends LinearLayout {
    private static final int COLOR_NORMAL = Color.parseColor("#999999");
    private static final int COLOR_SELECTED = Color.parseColor("#5D85FF");
    private final FrameLayout content;
    private final LinearLayout menuBar;
    private final List<Menu> menus = new ArrayList<>();
    /**
     * Keys that were never set read as false, so dots default to hidden.
     */
    private final SparseBooleanArray hints = new SparseBooleanArray();
    private FragmentManager fragmentManager;
    private OnTabMenuClickListener listener;
    /**
     * Stays -1 until refreshMenuViewAt first runs, and addMenu compares against it to decide
     * whether a new item starts selected.
     */
    private int currentIndex = -1;

    public TabMenuView(Context context) {
        this(context, null);
    }

    public TabMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new FrameLayout(context);
        // This id is the container id refreshMenuViewAt passes when adding fragments.
        content.setId(android.R.id.tabcontent);
        // Zero height with weight 1 makes the content take whatever height the divider and menu
        // bar leave.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        menuBar = new LinearLayout(context);
        menuBar.setBackgroundColor(Color.WHITE);
        addView(menuBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(54)));
    }

    public void addMenu(String label, int icon, int selectedIcon, Class<? extends Fragment> fragmentClass) {
        // Captured before the menu is appended, so it equals the menu's position in the list and
        // is fixed into the click handler and the fragment tag.
        final int index = menus.size();
        Menu menu = new Menu(icon, selectedIcon, fragmentClass);

        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER);
        FrameLayout iconBox = new FrameLayout(getContext());
        menu.iconView = new ImageView(getContext());
        iconBox.addView(menu.iconView, new FrameLayout.LayoutParams(dp(24), dp(24)));
        menu.dot = new View(getContext());
        GradientDrawable red = new GradientDrawable();
        red.setShape(GradientDrawable.OVAL);
        red.setColor(Color.RED);
        menu.dot.setBackground(red);
        // The 8dp dot is pinned to the top-end corner of the 30x26dp box, mostly to the right of
        // the 24dp icon.
        iconBox.addView(menu.dot, new FrameLayout.LayoutParams(dp(8), dp(8), Gravity.TOP | Gravity.END));
        item.addView(iconBox, new LayoutParams(dp(30), dp(26)));
        menu.labelView = new TextView(getContext());
        menu.labelView.setText(label);
        menu.labelView.setTextSize(11);
        item.addView(menu.labelView);
        // Clicks are ignored until refreshMenuViewAt has stored a manager. Clicking the already
        // selected item still reruns the transaction and notifies the listener.
        item.setOnClickListener(v -> {
            if (fragmentManager == null) {
                return;
            }
            // Read before refreshMenuViewAt overwrites currentIndex.
            int last = currentIndex;
            refreshMenuViewAt(fragmentManager, index);
            if (listener != null) {
                listener.onTabMenuClick(v, last, index);
            }
        });
        menuBar.addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        menus.add(menu);
        // Renders the new item and its stored dot state. It starts selected only if its index
        // already equals currentIndex.
        showMenu(index, index == currentIndex);
    }

    /**
     * 选中第 index 个菜单并显示它的 Fragment
     */
    public void refreshMenuViewAt(FragmentManager fm, int index) {
        // Stored so that later clicks can reuse the same manager.
        fragmentManager = fm;
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < menus.size(); i++) {
            Menu menu = menus.get(i);
            // Looking fragments up by tag reuses fragments the manager already holds, for example
            // after the activity is recreated, instead of adding duplicates.
            if (menu.fragment == null) {
                menu.fragment = fm.findFragmentByTag(tag(i));
            }
            if (i == index) {
                if (menu.fragment == null) {
                    // Created through the manager's FragmentFactory from the class name, so the
                    // class must be constructible by that factory (the default one needs a public
                    // no-argument constructor).
                    menu.fragment = fm.getFragmentFactory().instantiate(getContext().getClassLoader(), menu.fragmentClass.getName());
                    // The tag tab_menu_<index> is what the lookup above finds on later calls.
                    ft.add(content.getId(), menu.fragment, tag(i));
                } else {
                    ft.show(menu.fragment);
                }
            } else if (menu.fragment != null) {
                ft.hide(menu.fragment);
            }
            // Every item is repainted, so only the item at index shows the selected icon and
            // colour.
            showMenu(i, i == index);
        }
        // Allowing state loss lets a switch after state saving go through without an exception.
        // Like any commit, it is applied asynchronously.
        ft.commitAllowingStateLoss();
        // Recorded as given. If no menu has this index, no item appears selected.
        currentIndex = index;
    }

    /**
     * 第 index 个菜单是否显示红点；菜单还未添加时先记下，添加时显示
     */
    public void setHintTag(int index, boolean show) {
        // Stored first so showMenu can reapply it on later repaints. An index at or past the
        // number of added menus is only stored.
        hints.put(index, show);
        if (index < menus.size()) {
            menus.get(index).dot.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setOnTabMenuClickListener(OnTabMenuClickListener listener) {
        this.listener = listener;
    }

    private void showMenu(int index, boolean selected) {
        Menu menu = menus.get(index);
        // The dot is reapplied from hints, so repainting for a selection never loses dot state.
        menu.iconView.setImageResource(selected ? menu.selectedIcon : menu.icon);
        menu.labelView.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        menu.dot.setVisibility(hints.get(index) ? VISIBLE : GONE);
    }

    private String tag(int index) {
        return "tab_menu_" + index;
    }

    private int dp(int value) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 54dp at density
        // 2.75 is 148.5, which becomes 149.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Per-item icons, fragment class and views. The fragment is null until it is first found by
     * tag or created.
     */
    private static class Menu {
        final int icon;
        final int selectedIcon;
        final Class<? extends Fragment> fragmentClass;
        Fragment fragment;
        ImageView iconView;
        TextView labelView;
        View dot;

        Menu(int icon, int selectedIcon, Class<? extends Fragment> fragmentClass) {
            this.icon = icon;
            this.selectedIcon = selectedIcon;
            this.fragmentClass = fragmentClass;
        }
    }
}
