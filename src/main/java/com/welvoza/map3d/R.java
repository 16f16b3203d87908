package com.welvoza.map3d;

public final class R {
    private R() {}
}
