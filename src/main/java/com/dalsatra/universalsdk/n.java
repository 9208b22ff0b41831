package com.dalsatra.universalsdk;

// A colour measurement handed to the app (obfuscated SDK name).
public interface n {
}
