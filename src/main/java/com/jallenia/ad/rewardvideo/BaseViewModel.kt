package com.jallenia.ad.rewardvideo

import androidx.lifecycle.ViewModel

/**
 * ViewModel base of LocalBaseActivity; T is the data type the subclass works on.
 */
abstract class BaseViewModel<T> : ViewModel()
