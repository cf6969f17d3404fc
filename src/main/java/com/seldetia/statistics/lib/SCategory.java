/*
 * Assigns each statistical category a code from 0 to 47 and maps each code to its name through
 * CategoryName. Every value is written as a literal rather than chained, so adding a category
 * means taking the next free number, putting its name at that index and raising SCategoriesCount
 * by one.
 */
package com.seldetia.statistics.lib;

/**
 * The Statistical Category Object represents a particular kind of metric that
 * <code>StatServer</code> can gather and distribute on a per-registered target
 * basis.
 * <p>
 * Statistical Category is a single characteristic of a target, and could be
 * represented as a numerical value or enumerated string.
 */
public interface SCategory {
	/**
	 * Interface fields are implicitly public static final; the codes are consecutive from zero,
	 * which lookup by index in CategoryName depends on.
	 */
	static int STotalTime = 0;
	static int STotalNumber = 1;
	static int SAverageTime = 2;
	static int SMaxTime = 3;
	static int SMinTime = 4;
	static int SElapsedTimePercentage = 5;
	static int SRelativeTimePercentage = 6;
	static int SRelativeNumberPercentage = 7;
	static int STotalNumberInTimeRange = 8;
	static int STotalNumberInTimeRangePercentage = 9;

	/**
	 * The current-value block is codes 10 to 19; for example SCurrentState 10 reads back as
	 * CategoryName[10], "CurrentState".
	 */
	static int SCurrentState = 10;
	static int SCurrentTime = 11;
	static int SCurrentNumber = 12;
	static int SCurrentMaxTime = 13;
	static int SCurrentMinTime = 14;
	static int SCurrentAverageTime = 15;
	static int SCurrentRelativeTimePercentage = 16;
	static int SCurrentRelativeNumberPercentage = 17;
	static int SCurrentNumberInTimeRange = 18;
	static int SCurrentNumberInTimeRangePercentage = 19;

	static int STotalNumberPerSecond = 20;
	static int SEstimTimeToEndCurrentNumber = 21;
	static int SServiceFactor1 = 22;
	static int SLoadBalance1 = 23;
	static int STotalNumberErrors = 24;

	static int STotalCustomValue = 25;
	static int SAverageCustomValue = 26;
	static int SMinCustomValue = 27;
	static int SMaxCustomValue = 28;
	static int SCurrentCustomValue = 29;
	static int SCurrentAverageCustomValue = 30;
	static int SCurrentMinCustomValue = 31;
	static int SCurrentMaxCustomValue = 32;

	static int SEstimWaitingTime = 33;
	static int SLoadBalance = 34;
	static int SRelativeNumber = 35;
	static int SEstimTimeToComplete = 36;
	static int SAverageOfCurrentNumber = 37;
	static int SAverageOfCurrentTime = 38;
	static int STotalAdjustedTime = 39;
	static int STotalAdjustedNumber = 40;
    /**
     * Codes 41 to 47 continue the sequence without gaps, and their names are the last seven
     * CategoryName entries.
     */
    static int SCurrentStateReasons = 41;
    
    static int SJavaCategory = 42;
    static int SAverageNumberPerRelativeHour = 43;

    static int SCurrentTargetState = 44;

    static int STotalTimeInTimeRange = 45;

    static int SMinNumber = 46;
    static int SMaxNumber = 47;

    /**
     * One past the highest code and equal to CategoryName.length, so it works as a loop or array
     * bound, not as a category.
     */
    static int SCategoriesCount = 48;
    
	/**
	 * 48 names in code order, each without the S prefix, so CategoryName[c] names category c; a c
	 * below zero or at SCategoriesCount and above throws ArrayIndexOutOfBoundsException.
	 */
	static String CategoryName [] = 
	{
		"TotalTime", 
		"TotalNumber",
		"AverageTime",
		"MaxTime",
		"MinTime",
		"ElapsedTimePercentage",
		"RelativeTimePercentage",
		"RelativeNumberPercentage",
		"TotalNumberInTimeRange",
		"TotalNumberInTimeRangePercentage",

		"CurrentState",
		"CurrentTime",
		"CurrentNumber",
		"CurrentMaxTime",
		"CurrentMinTime",
		"CurrentAverageTime",
		"CurrentRelativeTimePercentage",
		"CurrentRelativeNumberPercentage",
		"CurrentNumberInTimeRange",
		"CurrentNumberInTimeRangePercentage",

		"TotalNumberPerSecond",
		"EstimTimeToEndCurrentNumber",
		"ServiceFactor1",
		"LoadBalance1",
		"TotalNumberErrors",

		"TotalCustomValue",
		"AverageCustomValue",
		"MinCustomValue",
		"MaxCustomValue",
		"CurrentCustomValue",
		"CurrentAverageCustomValue",
		"CurrentMinCustomValue",
		"CurrentMaxCustomValue",

		"EstimWaitingTime",
		"LoadBalance",
		"RelativeNumber",
		"EstimTimeToComplete",
		"AverageOfCurrentNumber",
		"AverageOfCurrentTime",
		"TotalAdjustedTime",	
		"TotalAdjustedNumber",
        "CurrentStateReasons",
        
        "JavaCategory",
        "AverageNumberPerRelativeHour",
        
        "CurrentTargetState",

        "TotalTimeInTimeRange",

        "MinNumber",
        "MaxNumber",
	};
}
