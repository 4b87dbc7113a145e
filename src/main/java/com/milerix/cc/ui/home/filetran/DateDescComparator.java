/*
 * Sorts DocumentBean items newest first by comparing their date strings with the arguments
 * swapped. For the "yyyy-MM-dd HH:mm" strings the document scan writes, text order is the same as
 * time order.
 */
package com.milerix.cc.ui.home.filetran;

import com.milerix.cc.bean.DocumentBean;

import java.util.Comparator;

// 比较器（按日期字符串降序）
public class DateDescComparator implements Comparator<DocumentBean> {
    /**
     * Both constructors ignore the activity they receive.
     */
    public DateDescComparator(SelectDocumentActivity activity) {}

    public DateDescComparator(SelectZipActivity activity) {
    }

    public int compareByDateDesc(DocumentBean documentBean, DocumentBean documentBean2) {
        return documentBean2.getDate().compareTo(documentBean.getDate());
    }

    @Override
    public int compare(DocumentBean doc1, DocumentBean doc2) {
        // 降序：doc2 - doc1
        return doc2.getDate().compareTo(doc1.getDate());
    }
}
