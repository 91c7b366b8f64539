// Stand-in for uk.co.deanwild.materialshowcaseview (not served by any registry): settings a sequence applies to its items (the delay only).
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {
    long mDelay;

    public void setDelay(long delay) {
        mDelay = delay;
    }
}
