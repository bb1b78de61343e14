/*
 * A page of a list answer: the rows (items), the number of rows in all (total) and the page
 * number the rows belong to (page). Gson fills the fields from {"items": [...], "total": n,
 * "page": p}; a missing items array leaves an empty list. Some answers add a count (comments),
 * and the sign-in list the days signed in a row (sign_days) and whether today is signed (is_sign_today).
 */
package com.android.baselib.network.protocol;

import java.util.ArrayList;
import java.util.List;

public class BaseListInfo<T> {

    private List<T> items = new ArrayList<>();
    private int total;
    private int page;
    private int count;
    private int sign_days;
    private int is_sign_today;

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getCount() {
        return count;
    }

    public int getSign_days() {
        return sign_days;
    }

    public int getIs_sign_today() {
        return is_sign_today;
    }
}
