/*
 * Holds one error-log record: two serial-code strings, a file name, a log-file string, a numeric
 * type, a creation date and the owning User. Every field except id has both a setter and a fluent
 * method that returns this, so a record can be built in one chain. Identity depends on the id
 * alone.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;
import java.util.Objects;

public class AppAutoErrLog implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String sncode;

    private String swSnCode;

    private String fileName;

    private String logFile;

    private Integer type;

    private String createdDate;

    private User user;

    public AppAutoErrLog() {
    }

    public AppAutoErrLog createdDate(String createdDate) {
        this.createdDate = createdDate;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppAutoErrLog appAutoErrLog = (AppAutoErrLog) o;
        // A record with a null id equals only itself. Two unsaved records are never equal,
        // whatever their contents.
        if (appAutoErrLog.getId() == null || getId() == null) {
            return false;
        }
        return Objects.equals(getId(), appAutoErrLog.getId());
    }

    public AppAutoErrLog fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getFileName() {
        return fileName;
    }

    public Long getId() {
        return id;
    }

    public String getLogFile() {
        return logFile;
    }

    public String getSncode() {
        return sncode;
    }

    public String getSwSnCode() {
        return swSnCode;
    }

    public Integer getType() {
        return type;
    }

    public User getUser() {
        return user;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: the hash uses only the id, and a null id gives 0.
        return Objects.hashCode(getId());
    }

    public AppAutoErrLog logFile(String logFile) {
        this.logFile = logFile;
        return this;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLogFile(String logFile) {
        this.logFile = logFile;
    }

    public void setSncode(String sncode) {
        this.sncode = sncode;
    }

    public void setSwSnCode(String swSnCode) {
        this.swSnCode = swSnCode;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public AppAutoErrLog sncode(String sncode) {
        this.sncode = sncode;
        return this;
    }

    public AppAutoErrLog swSnCode(String swSnCode) {
        this.swSnCode = swSnCode;
        return this;
    }

    @Override
    public String toString() {
        // The user field is left out of this text. Nested User details therefore never appear in
        // it.
        return "AppAutoErrLog{" +
            "id=" + getId() +
            ", sncode='" + getSncode() + "'" +
            ", swSnCode='" + getSwSnCode() + "'" +
            ", fileName='" + getFileName() + "'" +
            ", logFile='" + getLogFile() + "'" +
            ", type=" + getType() +
            ", createdDate='" + getCreatedDate() + "'" +
            "}";
    }

    public AppAutoErrLog type(Integer type) {
        this.type = type;
        return this;
    }

    public AppAutoErrLog user(User user) {
        this.user = user;
        return this;
    }
}
