package com.norsazo.ar.models;

// Title and message shown at the top of the AR wall-type info list.
public class Header {
    private final String title;
    private final String message;

    public Header(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
