package com.selriro.stepapp.utils

/** Values of the "event_type" extra. */
object EventTypeConstants {
    const val CLICK_MAIN_TAB_BOOKMARK = "click_main_tab_bookmark"
}
