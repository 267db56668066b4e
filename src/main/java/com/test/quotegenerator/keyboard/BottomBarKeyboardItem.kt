package com.test.quotegenerator.keyboard

enum class BottomBarKeyboardItem(val position: Int) {
    GALLERY(0);

    companion object {

        /**
         * @return a BottomBarKeyboardItem matching the position, or null if none matches
         */
         fun from(position: Int): BottomBarKeyboardItem? {
            // Linear scan in declaration order; if two constants shared a position, the first
            // declared would win.
            for (item in BottomBarKeyboardItem.values()) {
                if (item.position == position) {
                    return item
                }
            }
            return null
        }
    }
}
