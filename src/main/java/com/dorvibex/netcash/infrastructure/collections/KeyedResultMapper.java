package com.dorvibex.netcash.infrastructure.collections;

import java.util.ArrayList;
import java.util.List;

/**
 * Matchs the input {@link Keyed} list with the output {@link KeyedResult} list.
 * Assumes the items's ordered are equals.
 * @param <I> Keyed item.
 * @param <O> KeyedResult item.
 */
public abstract class KeyedResultMapper<I extends Keyed, O extends KeyedResult> implements Mapper<List<I>, List<O>>{


    /**
     * Called once per item in both map and mapMatched.
     */
    public abstract Mapper<I, O> createMapper();

    @Override
    public List<O> map(List<I> entry) {
        List<O> res = new ArrayList<>();
        for(I item : entry){
            O aux = createMapper().map(item);
            res.add(aux);
        }
        return res;
    }


    /**
     * Maps the list and matchs with the provided list.
     * @param entry Input {@link List}.
     * @param items Input {@link KeyedList}.
     * @return the matched {@link List} of I over a {@link List} of O.
     */
    public List<O> mapMatched(List<I> entry, KeyedList<I> items){
        List<O> res = new ArrayList<>();
        for(I item: entry){
            O aux = createMapper().map(item);
            // Matching checks only whether the key is in items, not its position. Unmatched items
            // are still returned, flagged false.
            aux.setMatched(items.containsKey(item.getKey()));
            res.add(aux);
        }
        return res;
    }
}
