package com.welvoza.mapnav;

public final class R {
    private R() {}
}
