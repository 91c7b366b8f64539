package com.melvaria.subscribernew.model;

import java.io.Serializable;

/** Element of GetSmatcardDetails' "addonList" list; no member is read yet. */
public class AddonList1 implements Serializable {
}
