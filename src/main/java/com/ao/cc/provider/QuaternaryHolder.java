/*
 * Holds one PrimaryModule, created once when this class is first initialized.
 */
package com.ao.cc.provider;

import com.ao.cc.api.Module;
import com.ao.cc.impl.PrimaryModule;

final class QuaternaryHolder {
    static final Module instance = new PrimaryModule();
}
