package com.milerix.conference.widget.desktop;

import java.util.HashMap;
import java.util.Map;

/**
 * Static lookup from Android key codes to another key-code set; the table is empty until
 * initKeyMap runs.
 */
public abstract class KeyMapTable {
    public  static Map<Integer, Integer> keyMap = new HashMap<>();

    /**
     * Keys are Android KeyEvent codes, values the PC's virtual-key codes (shift 59 -> 16, page up
     * 92 -> 33, ...). HashMap.put replaces on a repeated key, so of the entries keyed 1 only
     * 1 -> 188 is kept.
     */
    public static void  initKeyMap(){
        keyMap.put(67,8);
        keyMap.put(-2,9);
        keyMap.put(28,12);
        keyMap.put(66,13);
        keyMap.put(59,16);
        keyMap.put(113,17);
        keyMap.put(57,18);
        keyMap.put(115,20);
        keyMap.put(111,27);
        keyMap.put(1,32);
        keyMap.put(92,33);
        keyMap.put(93,34);
        keyMap.put(123,35);
        keyMap.put(1,34);
        keyMap.put(122,36);
        keyMap.put(21,37);
        keyMap.put(19,38);
        keyMap.put(22,39);
        keyMap.put(20,40);
        keyMap.put(124,45);
        keyMap.put(112,46);
        keyMap.put(143,144);
        keyMap.put(1,186);
        keyMap.put(1,187);
        keyMap.put(1,188);

    }
}
