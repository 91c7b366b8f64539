// Stand-in for uk.co.deanwild.materialshowcaseview (not served by any registry): shows its showcase views one after
// another, each when the previous one is dismissed, and remembers under its id that it ran to the end or was skipped.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class MaterialShowcaseSequence {
    private final SharedPreferences mPrefs;
    private final String mKey;
    private final List<MaterialShowcaseView> mItems = new ArrayList<>();
    private ShowcaseConfig mConfig;
    private OnSequenceItemShownListener mOnItemShownListener;
    private int mPosition;

    private final MaterialShowcaseView.ShowcaseListener mItemListener = new MaterialShowcaseView.ShowcaseListener() {
        @Override
        public void onShown(MaterialShowcaseView view) {
            if (mOnItemShownListener != null) {
                mOnItemShownListener.onShow(view, mPosition);
            }
        }

        @Override
        public void onDismissed(MaterialShowcaseView view, boolean skipped) {
            if (skipped) {
                mPrefs.edit().putBoolean(mKey, true).apply();
            } else {
                mPosition++;
                showNext();
            }
        }
    };

    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        mPrefs = activity.getSharedPreferences(MaterialShowcaseView.PREFS_NAME, Context.MODE_PRIVATE);
        mKey = "sequence_" + sequenceId;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView view) {
        mItems.add(view);
        return this;
    }

    public void setConfig(ShowcaseConfig config) {
        mConfig = config;
    }

    public void setOnItemShownListener(OnSequenceItemShownListener listener) {
        mOnItemShownListener = listener;
    }

    public void start() {
        // Unlike the library, which resumes a half-shown sequence at its stored position, this
        // stub restarts at the first item.
        if (!mPrefs.getBoolean(mKey, false)) {
            showNext();
        }
    }

    private void showNext() {
        if (mPosition == mItems.size()) {
            mPrefs.edit().putBoolean(mKey, true).apply();
            return;
        }
        MaterialShowcaseView view = mItems.get(mPosition);
        if (mConfig != null) {
            // Only the config's delay is passed on; the library applies the whole ShowcaseConfig,
            // colours and shape included.
            view.mDelay = mConfig.mDelay;
        }
        view.mListener = mItemListener;
        view.show();
    }

    public interface OnSequenceItemShownListener {
        void onShow(MaterialShowcaseView itemView, int position);
    }
}
