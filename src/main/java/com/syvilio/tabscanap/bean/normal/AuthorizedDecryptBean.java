/*
 * Holds public fields: a language list, a library MD5 and two codes.
 */
package com.syvilio.tabscanap.bean.normal;

import java.util.List;

public class AuthorizedDecryptBean {
    public List<String> language;
    public String libDiagSoMD5;
    public String sncode;
    public String swsncode;

}
