package com.beldatra.petsjicwu.util

/** 跨维度锚点坐标 */
data class CrossDimensionAnchor(
    val anchorX: Float,
  val anchorY: Float,
)
