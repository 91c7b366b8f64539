package com.melvaria.subscribernew.helper;

/** Implemented by the target fragment of PackageUpdateDialogue / PinChangeDialogue; no callback is invoked yet. */
public interface DialogFragmentCallBackListener {
}
