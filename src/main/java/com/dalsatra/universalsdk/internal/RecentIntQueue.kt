package com.dalsatra.universalsdk.internal

import java.util.concurrent.ArrayBlockingQueue

class RecentIntQueue : ArrayBlockingQueue<Int>(10) { // Bounded queue that drops its oldest element when full.
    override fun add(element: Int): Boolean {
        return addEvicting(element)
    }

    /**
     * With 10 held, adding 11 first removes the head, leaving 2 to 11.
     */
    fun addEvicting(element: Int): Boolean {
        if (remainingCapacity() == 0) remove()
        return super.add(element)
    }
}
