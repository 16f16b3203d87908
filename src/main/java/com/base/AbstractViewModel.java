/*
 * Empty abstract subclass of androidx ViewModel that adds no state or behavior of its own.
 */
package com.base;

import androidx.lifecycle.ViewModel;

public abstract class AbstractViewModel extends ViewModel {

}
