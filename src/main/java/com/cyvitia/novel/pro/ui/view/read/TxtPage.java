/*
 * Holds one laid-out reading page: its position, title, the title line count, the text lines and
 * the measured height. It can also carry ad fields and ad views keyed by an Integer. setAdData
 * turns a page into an ad page placed right after a given page. getTopText gives a short text
 * preview, and toString prints only the first line.
 */
package com.cyvitia.novel.pro.ui.view.read;

import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TxtPage {
    public int rHeight;//实际高
    int position;
    String title;
    int titleLines;
    List<String> lines;


    /**
     * ArrayMap keeps this small, int-keyed map compact.
     */
    public Map<Integer, PageAddViewModel> viewModels = new ArrayMap<>();//广告view

    //广告数据
    String thumb;
    String name;
    String author_name;

    public void setAdData(TxtPage adData) {
        // The ad takes the slot right after adData. For example, a page at position 7 yields an ad
        // page at 8.
        this.position = adData.position + 1;//排在最后；
        thumb = adData.thumb;
        name = adData.name;
        lines = new ArrayList<>();
        // A single empty line keeps lines non-empty, so lines.get(0) in toString still works.
        lines.add("");
        author_name = adData.author_name;
    }

    public String getTopText() {
        String s = "";
        if (this.lines != null) {
            for (String line : this.lines) {
                s += line;
                // Stops only after the total passes 60, so the result can run longer than 60. For
                // example, two 40-character lines give 80 characters.
                if (s.length() > 60) {
                    break;
                }
            }
        }
        return s;
    }


    @Override
    public String toString() {
        String text = "null";
        if (lines != null && lines.size() > 0) {
            text = "[" + lines.get(0) + ",其他省略...]";
        }
        return "TxtPage{" +
                "rHeight=" + rHeight +
                ", position=" + position +
                ", title='" + title + '\'' +
                ", titleLines=" + titleLines +
                ", lines=" + text +

                ", thumb='" + thumb + '\'' +
                ", name='" + name + '\'' +
                ", author_name='" + author_name + '\'' +
                '}';
    }
}
