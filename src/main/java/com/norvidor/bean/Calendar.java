/*
 * Plain serializable holder of one calendar entry's text fields (content, lunar, day, mouth, year,
 * jis, yis), a cover URL, an int type and a long id; every field is reached through a matching
 * getter and setter with no checks or conversion.
 */
package com.norvidor.bean;

import java.io.Serializable;

public class Calendar implements Serializable {

    /**
     * All fields except id are package-private, so classes in com.norvidor.bean can also read and
     * write them directly, skipping the accessors.
     */
    String content;

    String coverUrl;

    String day;

    private long id;

    String jis;

    String lunar;

    String mouth;

    /**
     * type is a raw int with no constants or checks here; a fresh instance holds 0.
     */
    int type;

    String year;

    String yis;

    public String getContent() {
        return content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDay() {
        return day;
    }

    public long getId() {
        return this.id;
    }

    public String getJis() {
        return jis;
    }

    public String getLunar() {
        return lunar;
    }

    public String getMouth() {
        return mouth;
    }

    public int getType() {
        return type;
    }

    public String getYear() {
        return year;
    }

    public String getYis() {
        return yis;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setJis(String jis) {
        this.jis = jis;
    }

    public void setLunar(String lunar) {
        this.lunar = lunar;
    }

    public void setMouth(String mouth) {
        this.mouth = mouth;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setYis(String yis) {
        this.yis = yis;
    }
}
