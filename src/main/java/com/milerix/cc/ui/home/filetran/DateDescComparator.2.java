package com.milerix.cc.ui.home.filetran;

import com.milerix.cc.bean.DocumentBean;

import java.util.Comparator;

/**
 * Orders DocumentBean by date, newest first, by comparing the second bean against the first. A
 * null date causes an exception during the sort.
 */
public class DateDescComparator implements Comparator<DocumentBean> {
    public DateDescComparator(SelectZipActivity activity) {
    }

    public int compareByDateDesc(DocumentBean documentBean, DocumentBean documentBean2) {
        return documentBean2.getDate().compareTo(documentBean.getDate());
    }

    @Override // java.util.Comparator
    public int compare(DocumentBean o1, DocumentBean o2) {
        return compareByDateDesc(o1, o2);
    }
}
