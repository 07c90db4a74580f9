/*
 * An unchecked exception that carries either a message or a wrapped Android RemoteException as its
 * cause.
 */
package com.amap.api.maps.model;

import android.os.RemoteException;

final public class MapRuntimeException extends RuntimeException {
    public MapRuntimeException(String s) {
        super(s);
    }

    public MapRuntimeException(RemoteException e) {
        super(e);
    }
}
