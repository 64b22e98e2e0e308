/*
 * Circular array of fixed length: logical index i lives in cell (front + i) % length, setting
 * index size appends, and remove clears the front cell with the given empty value and advances
 * front.
 */
package dev.cyrara.distributor.container;

import java.util.Arrays;

public class RingBuffer<T> {
    private final T[] cells;
    private int front, size;

    public RingBuffer(int length, T empty) {
        this.cells = (T[]) new Object[length];
        Arrays.fill(cells, empty);
    }

    public int length() { return cells.length; }

    public int size() { return size; }

    public boolean isEmpty() { return size == 0; }

    public T get(int i) { return cells[(front + i) % cells.length]; }

    public void set(int i, T value) {
        cells[(front + i) % cells.length] = value;
        if (i == size) { size++; }
    }

    public void remove(T empty) {
        cells[front] = empty;
        front = (front + 1) % cells.length;
        size--;
    }
}
