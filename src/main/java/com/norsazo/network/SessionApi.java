package com.norsazo.network;

// Retrofit interface of the session service; LoginManager builds it on the profile API host but calls no endpoint on it.
public interface SessionApi {
}
