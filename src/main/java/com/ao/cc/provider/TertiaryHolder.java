/*
 * Holds one ImageModule, created once when this class is first initialized.
 */
package com.ao.cc.provider;

import com.ao.cc.api.Module;
import com.ao.cc.impl.ImageModule;

final class TertiaryHolder {
    static final Module instance = new ImageModule();
}
