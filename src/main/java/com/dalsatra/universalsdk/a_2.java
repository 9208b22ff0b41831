package com.dalsatra.universalsdk;

// A colour measurement that gives its colour as sRGB components (obfuscated SDK name).
public abstract class a_2 implements n {
    public abstract int[] b();
}
