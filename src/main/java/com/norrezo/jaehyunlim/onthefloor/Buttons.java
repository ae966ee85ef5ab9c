/*
 * Plain data holder that pairs a button id with a load id, a drum index and a volume; only the two
 * ids have getters and setters.
 */
package com.norrezo.jaehyunlim.onthefloor;

public class Buttons {
    int btnid;
    int loadid;
    int drumind;
    float volume;


    /**
     * Leaves every field at zero until it is set.
     */
    public Buttons(){

    }

    public Buttons(int btnid, int loadid, int drumind, float volume){
        this.btnid = btnid;
        this.loadid = loadid;
        this.drumind = drumind;
        this.volume = volume;
    }

    public int getBtnId() {
        return btnid;
    }

    public int getLoadId() {
        return loadid;
    }

    public void setBtnId(int id){
        this.btnid = id;
    }

    public void setLoadId(int id){
        this.loadid = id;
    }
}
