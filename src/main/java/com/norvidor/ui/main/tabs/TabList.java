/*
 * Keeps the fixed, ordered list of five MainTab entries and converts between real indices into
 * that list and visible indices that skip hidden tabs. Only publish is hidden with the shown tabs,
 * so real 0, 1, 3 and 4 map to visible 0, 1, 2 and 3.
 */
package com.norvidor.ui.main.tabs;

import java.util.ArrayList;
import java.util.List;

public class TabList {
    /**
     * The list order defines each tab's real index. addTabs replaces the list on every call.
     */
    List<MainTab> tabs;

    public TabList() {
        addTabs();
    }

    public int countVisible() {
        int count = 0;
        for (int i = 0; i < tabs.size(); i++) {
            if (!tabs.get(i).isHidden()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Calling this again rebuilds a fresh list with new tab objects in the same order.
     */
    public void addTabs() {
        tabs = new ArrayList<>();
        tabs.add(new IndexTab());
        tabs.add(new DiscoveryTab());
        tabs.add(new PublishTab());
        tabs.add(new MessageTab());
        tabs.add(new MeTab());
    }

    /**
     * 获取真实的tab索引
     *
     * @param clickPosition 点击的位置索引
     * @return 该索引对应的真实索引
     */
    public int getRealPosition(int clickPosition) {
        // Counts visible tabs until the count reaches clickPosition. For example, clickPosition 2
        // passes index, discovery and the hidden publish tab, then returns message at real index
        // 3.
        int visibleCount = 0;
        for (int i = 0; i < tabs.size(); i++) {
            if (!tabs.get(i).isHidden()) {
                if (visibleCount == clickPosition) {
                    return i;
                } else {
                    visibleCount++;
                }
            }
        }
        // A visible position with no matching tab falls back to real index 0.
        return 0;
    }

    /**
     * Counts visible tabs before realPosition. For example, real 4 ("me") gives 3.
     */
    public int getVisiblePosition(int realPosition) {
        int visibleCount = 0;
        for (int i = 0; i < tabs.size(); i++) {
            if (!tabs.get(i).isHidden()) {
                if (i == realPosition) {
                    return visibleCount;
                } else {
                    visibleCount++;
                }
            }
        }
        // The result is -1 when realPosition is hidden, as publish at 2 is, or lies past the list.
        return -1;
    }

    public MainTab getTab(int index) {
        // Indices past the end map to the first tab.
        if (index >= tabs.size()) {
            index = 0;
        }
        return tabs.get(index);
    }

    private int findPositionByName(String name) {
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).getName().equals(name)) {
                return i;
            }
        }
        // An unknown name falls back to real index 0, which is the index tab.
        return 0;
    }

    /**
     * 根据可见位置获取对应的tab
     */
    public MainTab getVisibleTab(int index) {
        index = getRealPosition(index);
        if (index >= tabs.size()) {
            index = 0;
        }
        return tabs.get(index);
    }

    public int getVisiblePositionByName(String name) {
        // For example, "me" gives real 4 and then visible 3, while "publish" gives real 2 and then
        // -1 because it is hidden.
        int realPosition = findPositionByName(name);
        return getVisiblePosition(realPosition);
    }
}
