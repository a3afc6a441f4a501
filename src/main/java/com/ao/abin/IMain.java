/*
 * Initialised with a Context and a Message, it returns its name and supplies IAbView instances
 * from four factory methods, three of which take a Context.
 */
package com.ao.abin;

import android.content.Context;
import android.os.Message;

public interface IMain {

    void init(Context context, Message message);

    String getName();

    IAbView ban();

    IAbView interst(Context act);

    IAbView icon(Context act);

    IAbView nativ(Context act);
}
