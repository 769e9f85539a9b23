package net.calbenia.pws.data.entity.response;

import com.google.a.a.c_2;

public class ErrorResponse {

    /**
     * There is no default, so errorDescription stays null unless a value is assigned.
     */
    @c_2(a = "error_description")
    public String errorDescription;
}
