/*
 * Pairs a start and an end Position, each defaulting to an empty Position.
 */
package com.base.bean

data class HistoryRoute(
    var start: Position = Position(),
    var end: Position = Position()
)
