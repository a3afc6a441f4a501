/*
 * Holds one BaseModule, created once when this class is first initialized.
 */
package com.ao.cc.provider;

import com.ao.cc.api.Module;
import com.ao.cc.impl.BaseModule;

final class BaseHolder {
    static final Module instance = new BaseModule();
}
