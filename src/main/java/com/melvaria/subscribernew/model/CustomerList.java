package com.melvaria.subscribernew.model;

/** Element of PackageExpirycardList's "customer" list; no member is read yet. */
public class CustomerList {
}
