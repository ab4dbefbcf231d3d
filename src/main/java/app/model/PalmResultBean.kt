/*
 * Carries a palm reading result: four line scores with their texts, five further scores and a list
 * of character ints.
 */
package app.model

data class PalmResultBean(
    val careerScore: Int,
    val fateScore: Int,
    val lifeScore: Int,
    val loveScore: Int,
    val careerContent: String,
    val fateContent: String,
    val lifeContent: String,
    val loveContent: String,
    val identityScore: Int,
    val controlScore: Int,
    val ambitionScore: Int,
    val creativityScore: Int,
    val relationScore: Int,
    val characterArray: List<Int>
)
