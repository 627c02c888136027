/*
 * Mutable pair of a chapter name and a boolean flag, where isTrue and setTrue read and write the
 * flag set first by the constructor.
 */
package com.selriro.stepapp.model.user;

public class ChapterFilterPOJO {

    private String chapterName;
    private boolean isTrue;

    public ChapterFilterPOJO(String chapterName, boolean isTrue) {
        this.chapterName = chapterName;
        this.isTrue = isTrue;
    }

    public String getChapterName() {
        return chapterName;
    }

    public boolean isTrue() {
        return isTrue;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setTrue(boolean aTrue) {
        isTrue = aTrue;
    }


}
