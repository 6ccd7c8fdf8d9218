/*
 * Maps each element in order through a Mapper from createMapper, called afresh for every element;
 * a null list throws.
 */
package com.dorvibex.netcash.infrastructure.collections;

import java.util.ArrayList;
import java.util.List;

public abstract class ListMapper<I, O> implements Mapper<List<I>, List<O>> {


    public abstract Mapper<I,O> createMapper();

    @Override
    public List<O> map(List<I> entry) {

        List<O> res = new ArrayList<>();
        for (I e : entry) {
             res.add(createMapper().map(e));
        }
        return res;
    }
}
