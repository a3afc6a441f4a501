/*
 * Exposes a static module that is set during class initialization. The static block hands four
 * factories to ErrorReporter in a fixed order and calls Bootstrap.init between the third and the
 * fourth. getService passes the stored module through ErrorReporter.applyModule.
 */
package com.ao.cc.provider;

import com.ao.cc.api.Module;
import com.ao.cc.hooks.ErrorReporter;
import com.ao.cc.impl.Bootstrap;

public final class ServiceLocator {
    private static Module service;

    public static Module getService() {
        return ErrorReporter.applyModule(service);
    }

    static {
        ErrorReporter.initQuaternary(new QuaternaryFactory());
        ErrorReporter.initBase(new BaseFactory());
        // The stored service is the value returned when the SecondaryFactory is registered, not
        // the result of any other registration.
        service = ErrorReporter.initSecondary(new SecondaryFactory());
        Bootstrap.init();
        ErrorReporter.initTertiary(new TertiaryFactory());
    }
}
