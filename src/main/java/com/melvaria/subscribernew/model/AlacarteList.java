package com.melvaria.subscribernew.model;

import java.io.Serializable;

/** Element of GetSmatcardDetails' "alacarteList" list; no member is read yet. */
public class AlacarteList implements Serializable {
}
