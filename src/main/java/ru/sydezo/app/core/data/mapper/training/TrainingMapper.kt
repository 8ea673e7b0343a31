/*
 * Converts a training response DTO tree into model objects from the top down. toTraining calls
 * toTrainingDrills and toTrainingGymnastic, and each drill goes through toTrainingDrillsExercise
 * and then toTrainingDrillsExerciseData. That step converts sets with toTrainingDrillsSet and laps
 * with toTrainingDrillsExerciseLaps, whose drills reuse toTrainingDrillsSet.
 */
package ru.sydezo.app.core.data.mapper.training

import ru.sydezo.app.core.model.training.Training
import ru.sydezo.app.core.model.training.TrainingDrills
import ru.sydezo.app.core.model.training.TrainingDrillsExercise
import ru.sydezo.app.core.model.training.TrainingDrillsExerciseData
import ru.sydezo.app.core.model.training.TrainingDrillsExerciseLaps
import ru.sydezo.app.core.model.training.TrainingDrillsSet
import ru.sydezo.app.core.model.training.TrainingGymnastic
import ru.sydezo.app.core.network.dto.response.training.TrainingDrillsDto
import ru.sydezo.app.core.network.dto.response.training.TrainingDrillsExerciseDataDto
import ru.sydezo.app.core.network.dto.response.training.TrainingDrillsExerciseDto
import ru.sydezo.app.core.network.dto.response.training.TrainingDrillsExerciseLapsDto
import ru.sydezo.app.core.network.dto.response.training.TrainingDrillsSetDto
import ru.sydezo.app.core.network.dto.response.training.TrainingDto
import ru.sydezo.app.core.network.dto.response.training.TrainingGymnasticDto

/**
 * Drills cannot be null here. Gymnastics ends up as a new mutable list built from the mapped
 * items, separate from the DTO's list.
 */
fun TrainingDto.toTraining(): Training {
    return Training(
        drills = this.drills.toTrainingDrills(),
        gymnastics = this.gymnastics.map { it.toTrainingGymnastic() }.toMutableList()
    )
}

fun TrainingGymnasticDto.toTrainingGymnastic(): TrainingGymnastic {
    return TrainingGymnastic(
        id = this.id,
        name = this.name,
        description = this.description,
        video = this.video,
        image = this.image
    )
}

/**
 * Type, drills and lapsDrills are optional, and a null stays null. Drills becomes a mutable list,
 * while lapsDrills stays read-only and keeps the DTO's nesting by lap.
 */
fun TrainingDrillsDto.toTrainingDrills(): TrainingDrills {
    return TrainingDrills(
        dayId = this.dayId,
        type = this.type?.toTrainingDrillsEnum(),
        laps = this.laps,
        relax = this.relax,
        image = this.image,
        drills = this.drills?.map { it.toTrainingDrillsExercise() }?.toMutableList(),
        lapsDrills = this.lapsDrills?.map { laps -> laps.map { it.toTrainingDrillsExercise() }},
        description = this.description
    )
}

/**
 * Data is required and is converted through toTrainingDrillsExerciseData; drillId, sort and
 * isWarmUp are copied as they are.
 */
fun TrainingDrillsExerciseDto.toTrainingDrillsExercise(): TrainingDrillsExercise {
    return TrainingDrillsExercise(
        drillId = this.drillId,
        sort = this.sort,
        data = this.data.toTrainingDrillsExerciseData(),
        isWarmUp = this.isWarmUp
    )
}

/**
 * Type is copied without conversion, unlike the drill type enum. Sets and laps are each nullable
 * and stay null when absent.
 */
fun TrainingDrillsExerciseDataDto.toTrainingDrillsExerciseData(): TrainingDrillsExerciseData {
    return TrainingDrillsExerciseData(
        drillGymId = this.drillGymId,
        supersetId = this.supersetId,
        lapsCount = this.lapsCount,
        type = this.type,
        sets = this.sets?.map { it.toTrainingDrillsSet() },
        laps = this.laps?.map { it.toTrainingDrillsExerciseLaps() }
    )
}

fun TrainingDrillsSetDto.toTrainingDrillsSet(): TrainingDrillsSet {
    return TrainingDrillsSet(
        gymnasticId = this.gymnasticId,
        setId = this.setId,
        count = this.count,
        max = this.max,
        weight = this.weight,
        duration = this.duration
    )
}

/**
 * Each lap's drills are set DTOs, so they reuse toTrainingDrillsSet. Unlike sets and laps in the
 * exercise data, drills cannot be null here.
 */
fun TrainingDrillsExerciseLapsDto.toTrainingDrillsExerciseLaps(): TrainingDrillsExerciseLaps {
    return TrainingDrillsExerciseLaps(
        lap = this.lap,
        drills = this.drills.map { it.toTrainingDrillsSet() }
    )
}
