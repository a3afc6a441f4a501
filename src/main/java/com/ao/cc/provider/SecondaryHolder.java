/*
 * Holds one FallbackModule, created once when this class is first initialized.
 */
package com.ao.cc.provider;

import com.ao.cc.api.Module;
import com.ao.cc.impl.FallbackModule;

final class SecondaryHolder {
    static final Module instance = new FallbackModule();
}
