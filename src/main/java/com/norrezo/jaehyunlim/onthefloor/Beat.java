package com.norrezo.jaehyunlim.onthefloor;

/**
 * Stores one position with a value per drum; drumt indexes run 0 to 8 only.
 */
public class Beat{
    int pos;

    // one entry per drum
    int[] drumt = new int[9];

    int count = 0;

    public Beat(int pos){
        this.pos = pos;
    }

}
