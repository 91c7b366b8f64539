/*
 * An empty ViewModel that declares no state or methods of its own.
 */
package com.melvaria.subscribernew.fragment;

import androidx.lifecycle.ViewModel;

public class NotificationnewViewModel extends ViewModel {
}
