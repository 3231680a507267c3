package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Flow builders merged under one name: case 2 emits [value] once; cases 4 and 5 turn a flow of
 * movies (4) or series (5) into grid items.
 */
@Suppress("UNCHECKED_CAST")
class ResultFlow(caseIndex: Int, value: Any?) : Flow<Any?> by when (caseIndex) {
    2 -> flowOf(value)
    4 -> (value as Flow<List<VodStream>>).map { movies -> movies.map(::MovieItem) }
    else -> (value as Flow<List<Series>>).map { series -> series.map(::SeriesItem) }
}
